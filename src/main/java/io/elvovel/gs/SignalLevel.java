/*
 * Declares a public class with no fields or methods beyond those inherited from Object.
 */
package io.elvovel.gs;

public class SignalLevel {
}
