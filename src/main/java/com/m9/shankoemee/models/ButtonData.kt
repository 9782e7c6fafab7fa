package com.m9.shankoemee.models

// One item of the "more_actions" JSON array, filled by Gson.
data class ButtonData(
    val text: String?,
    val style: String?,
    val openUrl: String?
)
