/*
 * A marker type with no members, implemented by AtUserSpan.
 */
package app.at

interface AtDataSpan
