package app.api

/** The settings of GET einstellungen under the name DataFetch builds them by. */
typealias AiSettings = Settings
