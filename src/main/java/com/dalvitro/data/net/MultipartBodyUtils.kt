/*
 * Wraps an image as a named form-data part, read either from a File or from a content Uri through
 * the ContentResolver.
 */
package com.dalvitro.data.net

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Builds the file parts of multipart uploads (profile icon, review pictures).
 */
class MultipartBodyUtils {
    companion object {
        fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
            val body = RequestBody.create(MediaType.parse("image/*"), file)
            return MultipartBody.Part.createFormData(partName, file.name, body)
        }

        fun prepareFilePart(context: Context, partName: String, fileUri: Uri): MultipartBody.Part {
            val resolver = context.contentResolver
            // The whole stream is read into memory and closed by use. A provider that returns no
            // stream ends in a NullPointerException here.
            val bytes = resolver.openInputStream(fileUri)!!.use { it.readBytes() }
            val type = resolver.getType(fileUri) ?: "image/*"
            val body = RequestBody.create(MediaType.parse(type), bytes)
            // The file name sent is the Uri's last path segment, or the part name when the Uri has
            // none.
            return MultipartBody.Part.createFormData(partName, fileUri.lastPathSegment ?: partName, body)
        }
    }
}
