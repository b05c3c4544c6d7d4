package app.storage

/** The photo preparation (shrink, rotate, JPEG) the camera runs on a taken picture: MediaTask's mode 1. */
typealias FilePrepareTask = app.api.MediaTask
