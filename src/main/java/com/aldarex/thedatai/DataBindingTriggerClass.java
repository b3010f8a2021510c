/*
 * An empty public class with no members; its only content is an unused-warning suppression.
 */
package com.aldarex.thedatai;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
