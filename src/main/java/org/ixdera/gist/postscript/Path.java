/*
 * Base for drawable shapes: emit writes PostScript, and bb gives the covering box.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public abstract class Path {
  abstract void emit(Writer out) throws IOException;
  abstract BoundingBox bb();
}
