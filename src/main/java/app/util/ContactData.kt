package app.util

import android.net.Uri

/** A contact of the phone's address book, as retrieveAllContacts reads it. */
data class ContactData(val id: Long, val name: String, val phoneNumbers: List<String>, val avatar: Uri? = null)
