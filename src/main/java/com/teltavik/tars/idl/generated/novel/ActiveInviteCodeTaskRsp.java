/*
 * Wraps a single UserTask, serialised at tag 0, as the reply for the invite-code task. The default
 * constructor leaves task null, and writeTo then writes nothing at all, so the encoded message is
 * empty.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ActiveInviteCodeTaskRsp extends TarsStruct implements Cloneable {

    /**
     * Template passed to the stream in readFrom so that tag 0 is decoded as a UserTask. It is
     * shared by all instances and this class never changes it.
     */
    public static UserTask cache_task = new UserTask();
    
    public ActiveInviteCodeTaskRsp() {
        this.task = null;
    }
    
    /**
     * 邀请任务
     */
    public UserTask task;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }
    
    @Override
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.task, "task");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        ActiveInviteCodeTaskRsp t = (ActiveInviteCodeTaskRsp) o;
        return (TarsUtil.equals(this.task, t.task));
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public void readFrom(TarsInputStream _is) {
        // Tag 0 is optional here, matching writeTo, which skips it when task is null.
        this.task = (UserTask)_is.read( cache_task, 0, false);
    }
    
    public UserTask getTask() {
        return this.task;
    }
    
    public void setTask(UserTask task) {
        this.task = task;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.task != null) {
            _os.write(this.task, 0);
        }
    }

    /**
     * Stores the given task as is; a null argument behaves like the default constructor.
     */
    public ActiveInviteCodeTaskRsp(UserTask task) {
        this.task = task;
    }

    public String className() {
        return "novel.ActiveInviteCodeTaskRsp";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ActiveInviteCodeTaskRsp";
    }
}
