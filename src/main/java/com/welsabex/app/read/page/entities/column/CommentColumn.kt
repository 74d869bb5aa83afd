package com.welsabex.app.read.page.entities.column

/** The comment count drawn after a paragraph's last line; count is filled in from the server. */
class CommentColumn(val paraId: Int, var count: Int, val start: Float, val end: Float)
