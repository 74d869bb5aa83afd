/*
 * Describes one coin recharge record, with an id, amount, bill type, biz id, creation time, game
 * id and a nested UserTask, and converts it to and from the Tars binary format. writeTo puts the
 * seven fields under tags 0 to 6 in declaration order of the constructor arguments. readFrom reads
 * the same tags back, using the static cache_taskBase instance as the template for the nested
 * struct. Tag numbers and types in the two methods must stay matched.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CoinRechargeFlow extends TarsStruct implements Cloneable {
    public int amount;
    public int billType;
    public int bizId;
    public long creatTime;
    public int gameId;
    public String id;
    public UserTask taskBase;

    /**
     * Starting values are an empty id string, zero for every number and a null taskBase.
     */
    public CoinRechargeFlow() {
        this.id = "";
        this.amount = 0;
        this.billType = 0;
        this.bizId = 0;
        this.creatTime = 0;
        this.gameId = 0;
        this.taskBase = null;
    }

    /**
     * Every field is reset to its default and then assigned from its argument. The final values
     * are exactly the arguments, including a null id or taskBase.
     */
    public CoinRechargeFlow(String id, int amount, int billType, int bizId, long creatTime, int gameId, UserTask taskBase) {
        this.id = "";
        this.amount = 0;
        this.billType = 0;
        this.bizId = 0;
        this.creatTime = 0;
        this.gameId = 0;
        this.taskBase = null;
        this.id = id;
        this.amount = amount;
        this.billType = billType;
        this.bizId = bizId;
        this.creatTime = creatTime;
        this.gameId = gameId;
        this.taskBase = taskBase;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.id, "id");
        _os.display(this.amount, "amount");
        _os.display(this.billType, "billType");
        _os.display(this.bizId, "bizId");
        _os.display(this.creatTime, "creatTime");
        _os.display(this.gameId, "gameId");
        _os.display(this.taskBase, "taskBase");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean z = true;
        CoinRechargeFlow at = (CoinRechargeFlow) o;
        // Compares all seven fields in tag order with TarsUtil.equals. The nested taskBase is
        // compared through TarsUtil.equals too, so its own equals decides that part.
        if (!TarsUtil.equals(this.id, at.id) || !TarsUtil.equals(this.amount, at.amount) || !TarsUtil.equals(this.billType, at.billType) || !TarsUtil.equals(this.bizId, at.bizId) || !TarsUtil.equals(this.creatTime, at.creatTime) || !TarsUtil.equals(this.gameId, at.gameId) || !TarsUtil.equals(this.taskBase, at.taskBase)) {
            z = false;
        }
        return z;
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CoinRechargeFlow";
    }

    public int getAmount() {
        return this.amount;
    }

    public int getBillType() {
        return this.billType;
    }

    public int getBizId() {
        return this.bizId;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public int getGameId() {
        return this.gameId;
    }

    public String getId() {
        return this.id;
    }

    public UserTask getTaskBase() {
        return this.taskBase;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // The id is read as a string under tag 0 and is not required to be present.
        this.id = _is.readString(0, false);
        // Numeric fields pass their current value as the fallback. For example, a stream that
        // carries tags 0 to 4 only leaves gameId at the value the object already held.
        this.amount = _is.read(this.amount, 1, false);
        this.billType = _is.read(this.billType, 2, false);
        this.bizId = _is.read(this.bizId, 3, false);
        this.creatTime = _is.read(this.creatTime, 4, false);
        this.gameId = _is.read(this.gameId, 5, false);
        // cache_taskBase is a template that tells the stream to decode tag 6 as a UserTask, which
        // is then cast back.
        this.taskBase = (UserTask) _is.read(cache_taskBase, 6, false);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskBase(UserTask taskBase) {
        this.taskBase = taskBase;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null id is skipped, so tag 0 is absent. The empty string set by the constructors is
        // still written.
        if (this.id != null) {
            _os.write(this.id, 0);
        }
        // The five numeric fields are primitives and are written on every call.
        _os.write(this.amount, 1);
        _os.write(this.billType, 2);
        _os.write(this.bizId, 3);
        _os.write(this.creatTime, 4);
        _os.write(this.gameId, 5);
        // A null taskBase leaves tag 6 out. For example, a record with a null id and a null
        // taskBase encodes only tags 1 to 5.
        if (this.taskBase != null) {
            _os.write(this.taskBase, 6);
        }
    }

    /**
     * One static UserTask shared by every instance as the decoding template. A single struct needs
     * no static block, unlike the array templates.
     */
    public static UserTask cache_taskBase = new UserTask();

    public String className() {
        return "novel.CoinRechargeFlow";
    }
}
