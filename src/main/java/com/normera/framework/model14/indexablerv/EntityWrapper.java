// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.indexablerv;

public class EntityWrapper<T> {
}
