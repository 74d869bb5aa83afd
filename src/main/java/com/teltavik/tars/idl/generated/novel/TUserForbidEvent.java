/*
 * Pairs a UserBase with an integer forbidType and a duration counted in seconds as a Tars struct.
 * user is tag 0, forbidType tag 1 and durationSeconds tag 2. writeTo emits them in that order and
 * drops only a null user, and readFrom reads all three as optional. The nested user is decoded
 * using the static cache_user prototype, while the two numbers pass their current values as the
 * fallback for missing tags.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 封禁事件
 * 
 */
public final class TUserForbidEvent extends TarsStruct implements Cloneable
{
	//用户
	public UserBase user = null;

	//封禁类型
	public int forbidType = 0;

	//需要持续的时间
	public long durationSeconds = 0;

	// Used for reading, store the object that has not been resolved.
	public static UserBase cache_user = new UserBase();

	public TUserForbidEvent()
	{
	}

	/**
	 * durationSeconds is a long, so a value such as 30 days, 30 × 86400 = 2592000 seconds, fits
	 * with room to spare; no range is checked here.
	 */
	public TUserForbidEvent(UserBase user, int forbidType, long durationSeconds)
	{
		this.user = user;
		this.forbidType = forbidType;
		this.durationSeconds = durationSeconds;
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		} catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		TUserForbidEvent t = (TUserForbidEvent) o;
		// All three fields, the nested user included, must match through TarsUtil.equals for two
		// events to be equal.
		return (TarsUtil.equals(this.user, t.user))
			&& (TarsUtil.equals(this.forbidType, t.forbidType))
			&& (TarsUtil.equals(this.durationSeconds, t.durationSeconds));
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(user, "user");
		_ds.display(forbidType, "forbidType");
		_ds.display(durationSeconds, "durationSeconds");
	}

	public UserBase getUser()
	{
		return user;
	}

	public void setUser(UserBase user)
	{
		this.user = user;
	}

	public int getForbidType()
	{
		return forbidType;
	}

	public void setForbidType(int forbidType)
	{
		this.forbidType = forbidType;
	}

	public long getDurationSeconds()
	{
		return durationSeconds;
	}

	public void setDurationSeconds(long durationSeconds)
	{
		this.durationSeconds = durationSeconds;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.user = (UserBase) _is.read(cache_user, 0, false);
		this.forbidType = _is.read(this.forbidType, 1, false);
		this.durationSeconds = _is.read(this.durationSeconds, 2, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		if (null != user)
		{
			_os.write(user, 0);
		}
		_os.write(forbidType, 1);
		// Tag 2 keeps durationSeconds as a long on the wire, matching the long read in readFrom.
		_os.write(durationSeconds, 2);
	}

	public String className() {return "novel.TUserForbidEvent";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.TUserForbidEvent";}
}
