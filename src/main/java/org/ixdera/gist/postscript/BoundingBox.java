package org.ixdera.gist.postscript;

class BoundingBox {
  int minx, maxx, miny, maxy;
  public BoundingBox(int minxValue, int maxxValue,
                     int minyValue, int maxyValue) {
    minx=minxValue;
    maxx=maxxValue;
    miny=minyValue;
    maxy=maxyValue;
  }
  /**
   * Grows this box in place so it also covers b; b is left unchanged.
   */
  public void merge(BoundingBox b) {
    if (b.minx<this.minx) this.minx=b.minx;
    if (b.maxx>this.maxx) this.maxx=b.maxx;
    if (b.miny<this.miny) this.miny=b.miny;
    if (b.maxy>this.maxy) this.maxy=b.maxy;
  }
  /**
   * Scales each edge, then offsets it, truncating toward zero; e.g. minx=-100, scale 0.72, x=306
   * gives -72+306=234.
   */
  public void translate(double scale, double x, double y) {
    this.minx=(int)(this.minx*scale+x);
    this.maxx=(int)(this.maxx*scale+x);
    this.miny=(int)(this.miny*scale+y);
    this.maxy=(int)(this.maxy*scale+y);
  }
}
