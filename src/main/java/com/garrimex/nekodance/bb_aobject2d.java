/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.garrimex.nekodance;

class bb_aobject2d {
}
