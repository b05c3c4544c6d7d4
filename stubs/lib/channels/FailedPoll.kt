// Stand-in for kotlinx's ChannelResult.Failed under an invented name.
package channels

object FailedPoll
