package com.aldarex.thedatai.response

/**
 * No caller reads its content, so Gson skips every key.
 */
class GetResponseResponse
