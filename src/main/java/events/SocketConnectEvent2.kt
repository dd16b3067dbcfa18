package events

/** Posted on the default EventBus; time is when it was posted. */
class SocketConnectEvent2(val time: Long)
