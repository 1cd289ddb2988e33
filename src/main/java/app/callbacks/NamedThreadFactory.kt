package app.callbacks

import java.util.concurrent.ThreadFactory

/**
 * Creates threads that all share one fixed name and the given daemon flag, with no per-thread
 * numbering.
 */
class NamedThreadFactory(
    @JvmField val _name: String,
    @JvmField val daemon: Boolean
) :
    ThreadFactory {
    @Override
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, _name).apply {
            isDaemon = daemon
        }
    }
}
