/*
 * Two composable entry points that accept a composer and change flags but draw nothing.
 */
package app.ui

// What TextSaverFunction kinds 5, 7 and 8 restart: no code of the app builds those kinds, so these draw nothing.
fun plainText(composer: j2.q_2, changed: Int) {}

fun AttachmentScreen(composer: j2.q_2, changed: Int) {}
