/*
 * Turns a camera frame into a bitmap, copies its ARGB pixels and asks ZXing's QRCodeReader for a
 * code, mapping any read failure to null.
 */
package app.camera

import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/** Reads the QR code in a camera frame (ZXing). */
object TextExtractor {
    /** The code's text, or null when the frame shows none. */
    @JvmStatic
    fun extract(image: d0.r1_2): String? {
        val bitmap = image.toBitmap()
        // getPixels fills the array row by row with a stride of width, the layout that
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: ReaderException) {
            // ReaderException covers no code found, a bad checksum and a bad format alike.
            null
        }
    }
}
