/*
 * Feedback request carried over Tars: eleven fields bound to tags 0 through 10 hold the user,
 * feedback type and subtype, text, image list, logs, contact details, signature, book subject,
 * country and language code. writeTo emits the fields in tag order and skips any object field that
 * is null, while readFrom reads the same tags back. The static cache_ members give readFrom a
 * sample for the nested UserId and the string array. display, equals, the constructor and the
 * accessors all walk the same field list, so a new field has to be added to each, with its tag
 * kept the same in readFrom and writeTo.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 反馈请求
 */
public final class FeedbackReq extends TarsStruct implements Cloneable
{
	//用户id
	public UserId tId = null;
	//反馈类型
	public int type = 0;
	//反馈子类型
	public int subType = 0;
	//反馈内容
	public String content = "";
	//图片 url列表
	public String[] imgs = null;
	//日志
	public String logs = "";
	//反馈联系方式
	public String contract = "";
	//sign
	public String sign = "";
	//反馈的书籍subjectId
	public long subjectId = 0l;
	//用户国家
	public String country = "";
	//用户langugecode
	public int lcid = 0;

	public FeedbackReq()
	{
	}

	/**
	 * Each argument is stored as given; tId and imgs are kept by reference, so later changes the
	 * caller makes to them show through in this request.
	 */
	public FeedbackReq(UserId tId, int type, int subType, String content, String[] imgs, String logs, String contract, String sign, long subjectId, String country, int lcid)
	{
		this.tId = tId;
		this.type = type;
		this.subType = subType;
		this.content = content;
		this.imgs = imgs;
		this.logs = logs;
		this.contract = contract;
		this.sign = sign;
		this.subjectId = subjectId;
		this.country = country;
		this.lcid = lcid;
	}

	/**
	 * Appends every field with its name to _os at the given indent level, in the same order as the
	 * tags.
	 */
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(type, "type");
		_ds.display(subType, "subType");
		_ds.display(content, "content");
		_ds.display(imgs, "imgs");
		_ds.display(logs, "logs");
		_ds.display(contract, "contract");
		_ds.display(sign, "sign");
		_ds.display(subjectId, "subjectId");
		_ds.display(country, "country");
		_ds.display(lcid, "lcid");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			// Compares all eleven fields pair by pair through TarsUtil.equals; the && chain stops
			// at the first pair that differs.
			FeedbackReq other = (FeedbackReq) _o;
			return (TarsUtil.equals(tId, other.tId))
				&& (TarsUtil.equals(type, other.type))
				&& (TarsUtil.equals(subType, other.subType))
				&& (TarsUtil.equals(content, other.content))
				&& (TarsUtil.equals(imgs, other.imgs))
				&& (TarsUtil.equals(logs, other.logs))
				&& (TarsUtil.equals(contract, other.contract))
				&& (TarsUtil.equals(sign, other.sign))
				&& (TarsUtil.equals(subjectId, other.subjectId))
				&& (TarsUtil.equals(country, other.country))
				&& (TarsUtil.equals(lcid, other.lcid));
		}
	}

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

	public Object clone()
	{
		Object o = null;
		try
		{
			o = (FeedbackReq) super.clone();
		} catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public UserId getTId()
	{
		return tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getSubType()
	{
		return subType;
	}

	public void setSubType(int subType)
	{
		this.subType = subType;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String[] getImgs()
	{
		return imgs;
	}

	public void setImgs(String[] imgs)
	{
		this.imgs = imgs;
	}

	public String getLogs()
	{
		return logs;
	}

	public void setLogs(String logs)
	{
		this.logs = logs;
	}

	public String getContract()
	{
		return contract;
	}

	public void setContract(String contract)
	{
		this.contract = contract;
	}

	public String getSign()
	{
		return sign;
	}

	public void setSign(String sign)
	{
		this.sign = sign;
	}

	public long getSubjectId()
	{
		return subjectId;
	}

	public void setSubjectId(long subjectId)
	{
		this.subjectId = subjectId;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public int getLcid()
	{
		return lcid;
	}

	public void setLcid(int lcid)
	{
		this.lcid = lcid;
	}

	/**
	 * Static template for the tag 0 read, shared by every instance and passed to the stream only
	 * so it has a UserId of the right type to go by.
	 */
	static public UserId cache_tId = new UserId();
	static public String[] cache_imgs;
	static
	{
		// One sample element, an empty string, tells the array read at tag 4 that the list holds
		// strings.
		cache_imgs = new String[1];
		cache_imgs[0] = "";
	}

	public void readFrom(TarsInputStream _is)
	{
		// Every read passes false as the required flag, so an absent tag does not stop decoding;
		// the primitive reads pass the current field value, which is what the field keeps when its
		// tag is missing.
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.type = _is.read(type, 1, false);
		this.subType = _is.read(subType, 2, false);
		this.content = _is.readString(3, false);
		this.imgs = (String[]) _is.read(cache_imgs, 4, false);
		this.logs = _is.readString(5, false);
		this.contract = _is.readString(6, false);
		this.sign = _is.readString(7, false);
		this.subjectId = _is.read(subjectId, 8, false);
		this.country = _is.readString(9, false);
		this.lcid = _is.read(lcid, 10, false);
	}

	public void writeTo(TarsOutputStream _os)
	{
		// Null object fields are left out of the stream, while the int and long fields at tags 1,
		// 2, 8 and 10 are always written, zero included.
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		_os.write(type, 1);
		_os.write(subType, 2);
		if (null != content)
		{
			_os.write(content, 3);
		}
		if (null != imgs)
		{
			_os.write(imgs, 4);
		}
		if (null != logs)
		{
			_os.write(logs, 5);
		}
		if (null != contract)
		{
			_os.write(contract, 6);
		}
		if (null != sign)
		{
			_os.write(sign, 7);
		}
		_os.write(subjectId, 8);
		if (null != country)
		{
			_os.write(country, 9);
		}
		_os.write(lcid, 10);
	}

	/**
	 * Short name under the novel module; fullClassName below returns the full Java package path
	 * instead.
	 */
	public String className()
	{
		return "novel.FeedbackReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.FeedbackReq";
	}
}
