package com.aldarex.thedatai.request

/**
 * No caller reads an entry, so Gson skips every key inside it.
 */
class EmailAddedToList
