/**
 * Mutable holder of thirteen public int fields that start at zero.
 */
public final class Slots 
{
	
	public int slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12, slot13;

	public Slots()
	{
		
	}
	
}
