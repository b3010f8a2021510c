/*
 * Shared constants: integer page and result codes, the `page_back` key, and string identifiers for
 * a campaign and for contact custom fields, matched by exact value.
 */
package com.aldarex.thedatai.helper

object Const {

    const val TO_PAGE = 700
    const val HOME_RESULT = 1
    const val DINING_RESULT = 2
    const val EXPERIENCES_RESULT = 3
    const val READS_RESULT = 4
    const val FACILITIES_RESULT = 5
    const val PAGE_BACK = "page_back"

    const val campaignId = "p5vmu"
    const val nationalityCustomFieldId = "1BC6A"
    const val last_nameCustomFieldId = "1BDjY"
    const val first_nameCustomFieldId = "1BD5M"
    const val interestsCustomFieldId = "1B9Nh"
    const val titleCustomFieldId = "t1Oaz"
    const val country_of_residenceCustomFieldId = "1B7kD"
}
