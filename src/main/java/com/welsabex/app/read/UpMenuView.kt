/*
 * Defines a private suspending extension on ReadBookActivity whose body does nothing.
 */
package com.welsabex.app.read

private suspend fun ReadBookActivity.upMenuView() {
}
