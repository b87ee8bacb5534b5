/*
 * Declares a public class with no members; it offers only Object's inherited methods.
 */
package io.elvovel.gs;

public class QualityUtils {
}
