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
   * Scales each edge, then offsets it; min edges truncate toward zero and max edges round up, so
   * the box still covers a drawing on the page. E.g. maxy=10, scale 0.72, y=390 gives 398.
   */
  public void translate(double scale, double x, double y) {
    this.minx=(int)(this.minx*scale+x);
    this.maxx=(int)Math.ceil(this.maxx*scale+x);
    this.miny=(int)(this.miny*scale+y);
    this.maxy=(int)Math.ceil(this.maxy*scale+y);
  }
}
