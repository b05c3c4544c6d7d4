// Stand-in for Compose foundation input values under readable names: a polled event and an offset's input (casts only).
package input

interface InputEvent

interface InputSource
