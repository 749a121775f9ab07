/*
 * Finds the largest text size at which a string fits a target box, using Paint text bounds as the
 * measure. setFontToRectHelperParams, or the four-argument constructor, must set the box first.
 * getMaxFontSize then steps the size one pixel at a time and leaves the last measured bounds in
 * txtBounds. getMaxBoundsHeight and getMaxBoundsWidth read those bounds, so they need a prior
 * getMaxFontSize call.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class FontToRectHelper 
{
  /**
   * Created on the first getMaxFontSize call; once that call gets past the size checks, it holds
   * the bounds measured at the size it returns.
   */
  public    Rect  txtBounds = null; 
  public    int   rYsize;
  public    int   rXsize;
  public    Paint paint;  
  
  public FontToRectHelper()
  {
    paint = new Paint();
  }
  
  public FontToRectHelper(int maxWidthInPixels, int maxHeightInPixels, float marginLeftPercent, float marginTopPercent)
  {     
    this();
    
    setFontToRectHelperParams(maxWidthInPixels, maxHeightInPixels, marginLeftPercent, marginTopPercent);
  }
  
  public int getMaxBoundsHeight()
  {
    return txtBounds.height();
  }
  
  public int getMaxBoundsWidth()
  {
    return txtBounds.width();
  }  
  
  public int getMaxFontSize(Typeface tf, String sText, int initFontSizePx) 
  {  
    int fontSize = initFontSizePx;
    
    if (txtBounds == null)
    {
      txtBounds = new Rect();
    }
    
    // Returns 0 when the box was never sized or one of its dimensions came out as zero.
    if ((rXsize == 0) || (rYsize == 0))
      return 0; 
    
    paint.setTypeface(tf);
    paint.setTextSize(fontSize);  
    paint.setTextAlign(Paint.Align.LEFT);
    
    paint.getTextBounds(sText, 0, sText.length(), txtBounds);
    // Empty bounds, for example for an empty or whitespace-only string, leave nothing to fit, so
    // the initial size is returned unchanged.
    if ((txtBounds.height() <= 0) || (txtBounds.width() <= 0))
      return fontSize;

    // Growing stops at the first size whose height reaches rYsize and then steps back one size,
    // so this branch ends below rYsize. Shrinking stops at the first size below rYsize.
    if(txtBounds.height() < rYsize)
    {
      do
      {
        fontSize++;
        paint.setTextSize(fontSize);
        paint.getTextBounds(sText, 0, sText.length(), txtBounds);
      } while(txtBounds.height() < rYsize);

      fontSize--;
      paint.setTextSize(fontSize);
      paint.getTextBounds(sText, 0, sText.length(), txtBounds);
    } 
    else
    {
      do
      {
        fontSize--;
        paint.setTextSize(fontSize);
        paint.getTextBounds(sText, 0, sText.length(), txtBounds);
      } while(txtBounds.height() >= rYsize);
    }

    // Width is checked only after height and is fixed by shrinking further, so the result meets
    // both limits.
    if ( txtBounds.width() > rXsize) 
    {
      do
      {
        fontSize--;
        paint.setTextSize(fontSize);
        paint.getTextBounds(sText, 0, sText.length(), txtBounds);
      } while (txtBounds.width() > rXsize);
    }          

    return fontSize;
  }
  
  public void setFontToRectHelperParams(int maxWidthInPixels, int maxHeightInPixels, float marginLeftPercent, float marginTopPercent)
  {
    // The margin is taken from one side only: width 400 with marginLeftPercent 10 gives 400 - 40 =
    // 360.
    rXsize = (maxWidthInPixels - ((int)(maxWidthInPixels/100.0*marginLeftPercent)));
    rYsize = (maxHeightInPixels - ((int)(maxHeightInPixels/100.0*marginTopPercent)));
  }
}
