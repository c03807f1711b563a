// Stand-in for the ezy initiator library's annotation package (ezy.arch.initiator.annotation),
// which is not served: the process choice of an InitItem, read by ezy.arch.initiator.Initiator.
package ezy.arch.initiator.annotation

/**
 * In which processes an initializer runs: only the main process (named after the package), only
 * the other processes, or all of them.
 */
enum class InitProcess {
    MAIN,
    OTHERS,
    ALL
}
