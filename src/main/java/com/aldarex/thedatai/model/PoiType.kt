package com.aldarex.thedatai.model

import java.io.Serializable

/**
 * Only its presence is mapped; no caller reads its fields.
 */
class PoiType : Serializable
