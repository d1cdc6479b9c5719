/*
 * Draws one grid tile whose image is looked up in Cache.store under the decimal string of state.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TileEntry
{
    
    public int state;
    
    private int baseX;
    
    private int baseY;
    
    public TileEntry( int gridX, int gridY ) 
    {
        // Cell (2,1) gives anchor (60, 51), which draw uses as the image's bottom centre.
        baseX = gridX * 24 + 12;
        baseY = gridY * 24 + 24 + 3;
    }
    
    private Object lookup()
    {
        return Cache.store.get( String.valueOf( state ) );
    }
    
    public final void draw( Renderer r )
    {
        if( Flags.hideTiles || lookup() == null )
            return;
        
        r.drawImage( (Image) lookup(), baseX, baseY, Graphics.BOTTOM | Graphics.HCENTER );
    }
    
}
