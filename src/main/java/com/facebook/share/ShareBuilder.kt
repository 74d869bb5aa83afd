/*
 * Generic builder contract: E names the builder's own type, and build produces a P.
 */
package com.facebook.share

interface ShareBuilder<P, E : ShareBuilder<P, E>> {
    fun build(): P
}
