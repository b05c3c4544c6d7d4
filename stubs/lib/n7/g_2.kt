// Stand-in for kotlinx's Channel under its obfuscated name (also channels.EventQueue); n7.c_2 is the class.
package n7

import kotlinx.coroutines.channels.Channel

interface g_2 : q_2, r_2, channels.EventQueue, Channel<Any?>
