/*
 * Declares an empty public class in the base package, with no members.
 */
package com.ixrabex;

public class Placeholder {

}
