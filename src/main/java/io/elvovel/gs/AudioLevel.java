/*
 * Declares a public class with no members, so instances carry only Object's inherited behaviour.
 */
package io.elvovel.gs;

public class AudioLevel {
}
