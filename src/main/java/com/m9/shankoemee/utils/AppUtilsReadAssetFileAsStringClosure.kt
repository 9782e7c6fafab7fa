/*
 * Appends each line it is given to the shared builder, followed by a newline.
 */
package com.m9.shankoemee.utils

internal class AppUtilsReadAssetFileAsStringClosure(private val stringBuilder: StringBuilder) : (String) -> Unit {
    override fun invoke(line: String) {
        stringBuilder.append(line).append("\n")
    }
}
