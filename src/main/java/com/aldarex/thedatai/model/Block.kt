/*
 * Gson model of one content block, with each JSON key mapped onto a nullable field through
 * @SerializedName. Every field starts as null and stays null when its key is missing, so a null
 * list differs from one that arrived empty, and callers must check for both. Implementing
 * Serializable lets a Block go into an Intent or Bundle, but writing one succeeds only when every
 * non-null nested object, including the items in its lists, is Serializable as well.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Block : Serializable {
    @SerializedName("article_id")
    var articleId: Int? = null

    @SerializedName("article_type")
    var articleType: ArticleType? = null

    @SerializedName("article_type_id")
    var articleTypeId: Int? = null

    @SerializedName("author")
    var author: String? = null

    @SerializedName("block_downloadables")
    var blockDownloadables: ArrayList<Downloadable>? = null

    @SerializedName("block_image_galleries")
    var blockImageGalleries: ArrayList<Image>? = null

    @SerializedName("block_info_snippets")
    var blockInfoSnippets: ArrayList<Snippet>? = null

    @SerializedName("block_multifunctions")
    var blockMultifunctions: ArrayList<Multifunctions>? = null

    @SerializedName("block_type")
    var blockType: String? = null

    @SerializedName("block_type_id")
    var blockTypeId: Int? = null

    @SerializedName("block_weather")
    var blockWeather: Weather? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("breaker")
    var breaker: Int? = null

    @SerializedName("carousel")
    var carousel: ArrayList<Carousel>? = null

    @SerializedName("carousel_type")
    var carouselType: String? = null

    @SerializedName("experience_id")
    var experienceId: Int? = null

    @SerializedName("flora_faunas")
    var floraFaunas: ArrayList<FloraFauna>? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("home_article")
    var homeArticle: HomeArticle? = null

    @SerializedName("html")
    var html: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    /**
     * These is_ flags are typed Int, so Gson reads them from JSON numbers, and a JSON true or
     * false in these keys fails to parse.
     */
    @SerializedName("is_carousel")
    var isCarousel: Int? = null

    @SerializedName("is_image_gallery")
    var isImageGallery: Int? = null

    @SerializedName("is_info_snippet")
    var isInfoSnippet: Int? = null

    @SerializedName("is_list_of_links")
    var isListOfLinks: Int? = null

    @SerializedName("job_title")
    var jobTitle: String? = null

    @SerializedName("list_of_link_header")
    var listOfLinkHeader: String? = null

    @SerializedName("list_type")
    var listType: String? = null

    @SerializedName("lol")
    var lol: ArrayList<Lol>? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("pois")
    var pois: ArrayList<Poi>? = null

    @SerializedName("quote")
    var quote: String? = null

    var restaurant: Restaurant? = null

    @SerializedName("section_id")
    var sectionId: Int? = null

    @SerializedName("type_header")
    var typeHeader: String? = null

    @SerializedName("wines")
    var wines: ArrayList<Wine>? = null
}
