package com.melvanix.handwriting;

// every m_giveBonusEach good letters in a row, a bonus of m_bonusPercent is granted

public class CPersistencyBonus {
    int m_giveBonusEach = 5;
    int m_bonusPercent = 5;

    int m_bonus = 0;
    int m_counter = 0;

    public CPersistencyBonus() {
    }

    public void OnGoodLetter() {
        m_counter++;
        // The fifth good letter in a row sets the bonus to 5 and restarts the count. A bonus not
        // yet popped is overwritten, not added.
        if (m_counter>=m_giveBonusEach) {
            m_bonus = m_bonusPercent;
            m_counter = 0;
        }
    }

    public int Pop() {
        int bonus = m_bonus;
        m_bonus = 0;
        return bonus;
    }

    public int Top() {
        return m_bonus;
    }

}
