/*
 * Holds red, green and blue components, written verbatim before setrgbcolor.
 */
package org.ixdera.gist.postscript;

public class PSColor {
  public double r, g, b;
  public PSColor(double redValue, double greenValue, double blueValue) {
    this.r=redValue;
    this.g=greenValue;
    this.b=blueValue;
  }
}
