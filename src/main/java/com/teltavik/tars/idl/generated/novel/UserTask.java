/*
 * Describes one user task as ten tagged Tars fields, nine ints and an array of UserTaskReward, and
 * moves them between an object and the Tars binary stream. writeTo and readFrom walk tags 0 to 9
 * in the same order, with the rewards array at tag 3 decoded through the shared cache_rewards
 * prototype. display prints every field with its name, equals compares every field through
 * TarsUtil, and the full constructor fills all ten in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserTask extends TarsStruct implements Cloneable {
    public int id = 0;
    public int type = 0;
    public int drawState = 0;
    /**
     * Static and shared by every UserTask; its single default UserTaskReward tells the stream
     * reader what element type the rewards array holds, and the static block fills it once before
     * any readFrom.
     */
    public static UserTaskReward[] cache_rewards = new UserTaskReward[1];

    static {
        UserTaskReward reward = new UserTaskReward();
        cache_rewards[0] = reward;
    }

    /**
     * Null until set or read; when null, writeTo leaves tag 3 out of the stream entirely.
     */
    public UserTaskReward[] rewards = null;
    public int finishCount = 0;
    public int currentProcess = 0;
    public int compensateable = 0;
    public int getDay = 0;
    public int drawWay = 0;
    public int readingMinutes = 0;

    public UserTask() {
    }

    /**
     * Takes arguments in tag order 0 to 9 and stores the rewards array reference as given.
     */
    public UserTask(int id, int type, int drawState, UserTaskReward[] rewards, int finishCount, int currentProcess, int compensateable, int getDay, int drawWay, int readingMinutes) {
        this.id = id;
        this.type = type;
        this.drawState = drawState;
        this.rewards = rewards;
        this.finishCount = finishCount;
        this.currentProcess = currentProcess;
        this.compensateable = compensateable;
        this.getDay = getDay;
        this.drawWay = drawWay;
        this.readingMinutes = readingMinutes;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Returns null if the superclass throws CloneNotSupportedException, since the catch above
        // swallows it.
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.type, "type");
        _ds.display(this.drawState, "drawState");
        _ds.display(this.rewards, "rewards");
        _ds.display(this.finishCount, "finishCount");
        _ds.display(this.currentProcess, "currentProcess");
        _ds.display(this.compensateable, "compensateable");
        _ds.display(this.getDay, "getDay");
        _ds.display(this.drawWay, "drawWay");
        _ds.display(this.readingMinutes, "readingMinutes");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserTask other = (UserTask) o;
        // Compares all ten fields including rewards; o must be null or a UserTask, since any other
        // type makes the cast throw ClassCastException.
        return TarsUtil.equals(this.id, other.id) && TarsUtil.equals(this.type, other.type) && TarsUtil.equals(this.drawState, other.drawState) && TarsUtil.equals(this.rewards, other.rewards) && TarsUtil.equals(this.finishCount, other.finishCount) && TarsUtil.equals(this.currentProcess, other.currentProcess) && TarsUtil.equals(this.compensateable, other.compensateable) && TarsUtil.equals(this.getDay, other.getDay) && TarsUtil.equals(this.drawWay, other.drawWay) && TarsUtil.equals(this.readingMinutes, other.readingMinutes);
    }

    public int getCompensateable() {
        return this.compensateable;
    }

    public int getCurrentProcess() {
        return this.currentProcess;
    }

    public int getDrawState() {
        return this.drawState;
    }

    public int getDrawWay() {
        return this.drawWay;
    }

    public int getFinishCount() {
        return this.finishCount;
    }

    public int getGetDay() {
        return this.getDay;
    }

    public int getId() {
        return this.id;
    }

    public int getReadingMinutes() {
        return this.readingMinutes;
    }

    public UserTaskReward[] getRewards() {
        return this.rewards;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        try {
            // Every call prints this exception's stack trace and then returns 0.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Each int read passes the field's current value as the default, so an absent optional tag
        // leaves that field as it was, for example 0 on a new instance.
        this.id = _is.read(this.id, 0, false);
        this.type = _is.read(this.type, 1, false);
        this.drawState = _is.read(this.drawState, 2, false);
        // The cast narrows the generic array result; the prototype array supplies the element
        // type.
        this.rewards = (UserTaskReward[]) _is.read(cache_rewards, 3, false);
        this.finishCount = _is.read(this.finishCount, 4, false);
        this.currentProcess = _is.read(this.currentProcess, 5, false);
        this.compensateable = _is.read(this.compensateable, 6, false);
        this.getDay = _is.read(this.getDay, 7, false);
        this.drawWay = _is.read(this.drawWay, 8, false);
        this.readingMinutes = _is.read(this.readingMinutes, 9, false);
    }

    public void setCompensateable(int compensateable) {
        this.compensateable = compensateable;
    }

    public void setCurrentProcess(int currentProcess) {
        this.currentProcess = currentProcess;
    }

    public void setDrawState(int drawState) {
        this.drawState = drawState;
    }

    public void setDrawWay(int drawWay) {
        this.drawWay = drawWay;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setGetDay(int getDay) {
        this.getDay = getDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadingMinutes(int readingMinutes) {
        this.readingMinutes = readingMinutes;
    }

    public void setRewards(UserTaskReward[] rewards) {
        this.rewards = rewards;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Every int is written on each call, so a zero drawState still occupies tag 2 in the
        // output.
        _os.write(this.id, 0);
        _os.write(this.type, 1);
        _os.write(this.drawState, 2);
        // Reading the field into a local once keeps the null check and the write on the same
        // reference.
        UserTaskReward[] rewards = this.rewards;
        if (rewards != null) {
            _os.write(rewards, 3);
        }
        _os.write(this.finishCount, 4);
        _os.write(this.currentProcess, 5);
        _os.write(this.compensateable, 6);
        _os.write(this.getDay, 7);
        _os.write(this.drawWay, 8);
        _os.write(this.readingMinutes, 9);
    }

    /**
     * Returns the name with only the novel prefix; fullClassName below gives the full Java package
     * path.
     */
    public String className() {
        return "novel.UserTask";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserTask";
    }
}
