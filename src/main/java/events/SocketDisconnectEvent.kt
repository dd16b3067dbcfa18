package events

/** Posted on the default EventBus; time is when it was posted. */
class SocketDisconnectEvent(val time: Long)
