/*
 * Declares an empty final class whose only member is the implicit constructor.
 */
package com.tw.evsanix.taiwannearbybike;

public final class miabike_data {}
