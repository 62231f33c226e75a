/*
 * Plain data holder for one level's win record: a win count, plus the date and duration of the
 * latest win and of the best win. The setters do no checks or comparisons, so the code that
 * updates this record must keep the best values in line with the latest ones.
 */
package com.ralrolia.findthepair.classes;

import java.util.Date;

public class GameWin {
    /**
     * Fields have package access, so classes in this package can change them without going through
     * the setters.
     */
    int idLevel;
    int countWin;
    Date thisWinDate;
    long thisDuration;
    Date bestWinDate;
    long bestDuration;

    public int getIdLevel() {
        return idLevel;
    }

    public void setIdLevel(int idLevel) {
        this.idLevel = idLevel;
    }

    public int getCountWin() {
        return countWin;
    }

    public void setCountWin(int countWin) {
        this.countWin = countWin;
    }

    public Date getThisWinDate() {
        return thisWinDate;
    }

    public void setThisWinDate(Date thisWinDate) {
        this.thisWinDate = thisWinDate;
    }

    public long getThisDuration() {
        return thisDuration;
    }

    public void setThisDuration(long thisDuration) {
        this.thisDuration = thisDuration;
    }

    public Date getBestWinDate() {
        return bestWinDate;
    }

    public void setBestWinDate(Date bestWinDate) {
        this.bestWinDate = bestWinDate;
    }

    public long getBestDuration() {
        return bestDuration;
    }

    public void setBestDuration(long bestDuration) {
        this.bestDuration = bestDuration;
    }
}
