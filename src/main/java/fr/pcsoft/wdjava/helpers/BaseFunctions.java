/*
 * Declares an empty class, extended by NetworkFunctions, with no members of its own.
 */
package fr.pcsoft.wdjava.helpers;

public class BaseFunctions {

}
