// Stands in for the network a device would reach: before the first test, points the app's server
// setting (Env.SERVER_PROPERTY) at a stand-in server (stubs/server) on a free loopback port, since the
// app's Application starts its RPC client with it. A test class with a server of its own (the class rule
// testing.OwnServer) points the setting at that one instead. Registered with surefire in pom.xml.
package stubs.launcher

import app.env.Env
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stubs.server.StandInServer

class StandInServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        System.setProperty(Env.SERVER_PROPERTY, StandInServer().start().url)
    }
}
