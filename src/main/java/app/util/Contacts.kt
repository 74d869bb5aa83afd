/*
 * Reads the device's contacts through the platform contacts provider. retrieveAllContacts queries
 * the contacts table in display-name order, optionally filtered and paged. For each row it runs
 * separate lookups for phone numbers and the photo, then assembles ContactData objects.
 * isContactExists answers a single phone-lookup question. Every cursor is closed through use, and
 * a null cursor from the resolver gives an empty list, null or false rather than an error.
 */
package app.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import kotlin.jvm.JvmOverloads

/**
 * Order matters: the loop below reads these columns by positions 0, 2 and 3 of this array.
 */
private val CONTACT_PROJECTION = arrayOf(
    ContactsContract.Contacts._ID,
    ContactsContract.Contacts.LOOKUP_KEY,
    ContactsContract.Contacts.DISPLAY_NAME,
    ContactsContract.Contacts.HAS_PHONE_NUMBER
)

fun Context.isContactExists(phoneNumber: String): Boolean {
    // The number is URI-encoded so characters such as '+' or '#' stay part of the path segment.
    val uri: Uri = Uri.withAppendedPath(
        ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)
    )
    // Only whether a row exists is checked, so these columns are never read.
    val ss = arrayOf(
        ContactsContract.PhoneLookup._ID,
        ContactsContract.PhoneLookup.NUMBER,
        ContactsContract.Contacts.DISPLAY_NAME
    )
    return contentResolver.query(uri, ss, null, null, null)?.use {
        // A match exists when the lookup returns at least one row. A null cursor counts as no
        // match.
        val isExists = it.moveToFirst()
        isExists
    } ?: false
}

@JvmOverloads
fun Context.retrieveAllContacts(
    searchPattern: String = "",
    retrieveAvatar: Boolean = true,
    limit: Int = -1,
    offset: Int = -1
):List<ContactData> {
    val contactList = mutableListOf<ContactData>()
    val cr = contentResolver
    // The pattern is bound as a selection argument, so quotes in it cannot break the clause,
    // though '%' or '_' in it still act as wildcards. Paging is added to the sort clause only when
    // limit is positive and offset is at least 0. For example, "ma" with limit 20 and offset 40
    // asks for rows 41 to 60 of the matching names in order. A positive limit with the default
    // offset of -1 applies no paging at all.
    val cur = cr.query(
        ContactsContract.Contacts.CONTENT_URI,
        CONTACT_PROJECTION,
        if (searchPattern.isNotBlank()) "${ContactsContract.Contacts.DISPLAY_NAME} LIKE ?" else null,
        if (searchPattern.isNotBlank()) arrayOf("%$searchPattern%") else null,
        if (limit > 0 && offset > -1) "${ContactsContract.Contacts.DISPLAY_NAME} ASC LIMIT $limit OFFSET $offset" else "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
    )
    cur?.use { cur ->
        if (cur.moveToFirst()) {
            do {
                val id =
                    cur.getLong(cur.getColumnIndex(CONTACT_PROJECTION[0]))
                // Not only return a name, but also a phone number.
                val str = cur.getString(cur.getColumnIndex(CONTACT_PROJECTION[2])) ?: ""
                // HAS_PHONE_NUMBER is read as a string and parsed, so a null value here throws
                // instead of being read as zero.
                val phoneNumbers = if (cur
                        .getString(
                            cur.getColumnIndex(
                                CONTACT_PROJECTION[3]
                            )
                        ).toInt() > 0
                ) {
                    // Each contact with a number costs one more query, and one more again for the
                    // avatar, so a page of 50 contacts can run up to 101 queries.
                    retrievePhoneNumber(id)
                } else {
                    mutableListOf<String>()
                }
                // Turning avatars off saves one query per contact.
                val imagePath = if (retrieveAvatar) {
                    retrieveAvatar(id)
                } else {
                    null
                }
                // Contacts are added in cursor order, so the list keeps the name sort.
                contactList.add(ContactData(id, str, phoneNumbers, avatar = imagePath))
            } while (cur.moveToNext())
        }
    }
    return contactList
}

/**
 * Retrieve contact avatar
 */
private fun Context.retrieveAvatar(contactId: Long): Uri? {
    // A null projection asks for every column, though only the presence of a photo row is used.
    val cursor = contentResolver.query(
        ContactsContract.Data.CONTENT_URI, null,
        ContactsContract.Data.CONTACT_ID + " =? AND " +
                ContactsContract.Contacts.Data.MIMETYPE + " = '${ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}'",
        arrayOf(contactId.toString()), null
    )
    return cursor?.use {
        // The returned URI is built from the contact id, not read from the photo row. It points at
        // the contact's photo directory whenever a photo row exists.
        if (it.moveToFirst()) {
            val uri = ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI,
                contactId
            )
            Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
        } else null
    }
}

/**
 * Returns every stored number for the contact in provider order. Duplicates are kept and an empty
 * list means no rows.
 */
private fun Context.retrievePhoneNumber(contactId: Long): MutableList<String> {
    val phoneNumbers = mutableListOf<String>()
    val pCur: Cursor? = contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?",
        arrayOf(contactId.toString()), null
    )
    pCur?.use {
        if (it.moveToFirst()) {
            do {
                // Adds the value as read, so a null NUMBER column passes through unchecked.
                val number = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                phoneNumbers.add(number)
            } while (it.moveToNext())
        }
    }
    return phoneNumbers
}
