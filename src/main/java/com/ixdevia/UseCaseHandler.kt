package com.ixdevia

/**
 * The one use-case handler of the app; the graph hands this same instance to every view model.
 */
class UseCaseHandler private constructor() {

    companion object {
        val getInstance: UseCaseHandler by lazy { UseCaseHandler() }
    }
}
