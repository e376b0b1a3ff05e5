/*
 * English letter manager on top of CLettersMgr. E_LETTERS numbers lowercase letters 0–25 and
 * uppercase 26–51, matching positions in m_Letters. CreateLetters runs the base creation and then
 * marks the set as left-to-right with upper case; GetSize caps the count at 26, and GetLetter
 * picks from the lowercase or uppercase half.
 */
package com.melvanix.handwriting;

public class CELettersMgr extends CLettersMgr
{
	public enum E_LETTERS	{ 
		S_A(0),  S_B(1),  S_C(2),  S_D(3),  S_E(4),  S_F(5),  S_G(6),  S_H(7),  S_I(8),
		S_J(9),  S_K(10), S_L(11), S_M(12), S_N(13), S_O(14), S_P(15), S_Q(16), S_R(17),
		S_S(18), S_T(19), S_U(20), S_V(21), S_W(22),
		S_X(23), S_Y(24), S_Z(25),
		B_A(26), B_B(27), B_C(28), B_D(29), B_E(30),
		B_F(31), B_G(32), B_H(33), B_I(34),
		B_J(35), B_K(36), B_L(37),
		B_M(38), B_N(39),
		B_O(40), B_P(41), B_Q(42), B_R(43), B_S(44), B_T(45), B_U(46), B_V(47),
		B_W(48), B_X(49), B_Y(50), B_Z(51) ;
	  private int value;
	  E_LETTERS(int value) {
	        this.value = value;
	  }

	 public int getValue() {
	        return value;
	 }
	}; 
//=======================================================================================
	public void CreateLetters(){
		super.CreateLetters();
		CreateEnglishLetters();
	}
//=======================================================================================
	protected void CreateEnglishLetters(){
		// The direction and case flags are set only when the base creation produced a list.
		if( null != m_Letters ){
				m_bIsLeftToRight = true;
				m_bHasUpperCase  = true;
		}
	}
//=======================================================================================
	public int GetSize(){ return Math.min( super.GetSize(), E_LETTERS.S_Z.getValue() + 1 ); }
//=======================================================================================
	public CLetter GetLetter( int index,boolean isLoweCase ){
		// Uppercase lookups add an offset of 26, so index 1 with isLoweCase false reads position
		// 27 (B_B).
		CLetter letter = (isLoweCase)?  m_Letters.get( index ):
										m_Letters.get(E_LETTERS.S_Z.getValue() + index + 1);
		return letter;
	}
}
