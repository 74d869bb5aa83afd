/*
 * Checks that BookExposureController reports, through OasisReporter, each book a RecyclerView row
 * shows, once per start. Three rows are laid out, and the controller is released and started
 * again. The book_exposure lines in the report log must list the three ids twice, in order.
 */
package com.welsabex.app.book

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.analytics.OasisReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BookExposureControllerTest {

    /**
     * A row exposing one book, whose id is set on bind and whose second value is fixed.
     */
    class Row(view: TextView) : RecyclerView.ViewHolder(view), BookExposureController.BookExposureCollector {
        var bookId = 0L
        override fun findExposingBooks() = listOf(BookExposureController.BookExposureData(bookId, "33"))
    }

    @Test
    fun eachShownBookIsReportedOnceWhileTheControllerRuns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OasisReporter.init(activity.application)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<Row>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(activity))
                override fun getItemCount() = 3
                override fun onBindViewHolder(holder: Row, position: Int) {
                    // Rows 0 to 2 carry book ids 100, 101 and 102.
                    holder.bookId = 100L + position
                }
            }
        }
        activity.setContentView(list)
        val controller = BookExposureController(activity.lifecycle, list)
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        // A second layout with the same rows on screen must add no reports while the controller
        // keeps running.
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        controller.release()
        // After release, a new start reports the visible books again, which gives the second 100,
        // 101, 102.
        controller.start()
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()

        val log = File(activity.filesDir, "report/events.log")
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 20 ms, for up to 30 seconds, until the log holds six lines. The extra 100 ms
        // lets any surplus line land, which the exact list comparison would then catch.
        while (System.currentTimeMillis() < deadline && log.readLinesOrEmpty().size < 6) Thread.sleep(20)
        Thread.sleep(100)
        // Takes the digits of the bookid JSON field from each exposure line.
        val books = log.readLinesOrEmpty().filter { "book_exposure" in it }.map { Regex("\"bookid\":\"(\\d+)\"").find(it)!!.groupValues[1] }
        assertEquals(listOf("100", "101", "102", "100", "101", "102"), books)
    }

    private fun File.readLinesOrEmpty() = if (exists()) readLines() else emptyList()
}
