package app.files

import android.content.Context
import android.net.Uri
import app.ui.copyUriToFile
import java.io.File

/** A picked document copied for the upload queue: the copy and the name it is queued under (its own, or fallback). */
fun readDocument(context: Context, uri: Uri, fallback: String): Pair<File?, String> =
    copyUriToFile(context, uri, fallback).let { (name, file) -> file to name }
