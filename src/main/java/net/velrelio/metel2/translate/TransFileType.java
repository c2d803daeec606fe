/*
 * Declares a class with no members.
 */
package net.velrelio.metel2.translate;

public class TransFileType {
}
