package app.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** The QR scanner: asks for the camera (CameraPermissionSuspend), then hands the first code the camera sees to onResult. */
fun CodeScanner(onClose: () -> Any?, onResult: (Any?) -> Any?) = group(1803) {
    val composer = currentComposer
    val context = composer.host.context
    val granted = remember { j2.x_2.r(e7.a_2.k(context, Manifest.permission.CAMERA) == 0) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    j2.x_2.launchedEffect(Unit, CameraPermissionSuspend(launcher, granted, null, 0), composer)
    c.p0_2.a(true, b7.a_2 { onClose(); n6.m_2.a }, composer, 0)
    val white = TextStyles.bodyStyle.copy(color = c3.s_2.c)
    Column(Modifier.fillMaxSize().background(ColorPalette.textPrimary).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("Code scannen", style = TextStyles.titleStyle.copy(color = c3.s_2.c))
        Text(if (granted.value as Boolean) "Halte die Kamera auf den Code im Portal." else "Ohne Kamera lässt sich der Code nicht lesen.",
            style = white)
        AppButton("Abbrechen") { onClose() }
    }
    if (granted.value as Boolean) group(1804) {
        DisposableEffect(Unit) {
            val analysis = ImageAnalysis()
            val executor = Executors.newSingleThreadExecutor()
            analysis.setAnalyzer(executor, ResultCallbackSender(AtomicBoolean(false), context, b7.c_2 { onResult(it) }))
            j2.f0_2 { analysis.clearAnalyzer(); executor.shutdown() }
        }
    }
}
