/*
 * Page of greedy-cat game rounds plus a flag that says whether more rounds follow, sent over Tars
 * with the rounds at tag 0 and hasMore at tag 1. The static cache_rounds array gives readFrom a
 * sample round for decoding the list. writeTo leaves the list out when it is null but always
 * writes the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 贪吃猫游戏多局
 */
public final class GameRoundOfGreedyCatList extends TarsStruct implements Cloneable
{
	//局列表
	public GreedyCatGameRound[] rounds = null;
	//是否还有更多的局
	public boolean hasMore = true;

	public GameRoundOfGreedyCatList()
	{
	}

	public GameRoundOfGreedyCatList(GreedyCatGameRound[] rounds, boolean hasMore)
	{
		this.rounds = rounds;
		this.hasMore = hasMore;
	}

	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(rounds, "rounds");
		_ds.display(hasMore, "hasMore");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			GameRoundOfGreedyCatList other = (GameRoundOfGreedyCatList) _o;
			// Both the rounds array and the flag have to match through TarsUtil.equals for two
			// pages to be equal.
			return (TarsUtil.equals(rounds, other.rounds))
				&& (TarsUtil.equals(hasMore, other.hasMore));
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
			o = (GameRoundOfGreedyCatList) super.clone();
		} catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public GreedyCatGameRound[] getRounds()
	{
		return rounds;
	}

	public void setRounds(GreedyCatGameRound[] rounds)
	{
		this.rounds = rounds;
	}

	public boolean getHasMore()
	{
		return hasMore;
	}

	public void setHasMore(boolean hasMore)
	{
		this.hasMore = hasMore;
	}

	static public GreedyCatGameRound[] cache_rounds;
	static
	{
		// A one-element array with a new round serves as the element template for the array read
		// at tag 0; it is built once and shared.
		cache_rounds = new GreedyCatGameRound[1];
		GreedyCatGameRound round = new GreedyCatGameRound();
		cache_rounds[0] = round;
	}

	public void readFrom(TarsInputStream _is)
	{
		this.rounds = (GreedyCatGameRound[]) _is.read(cache_rounds, 0, false);
		// hasMore passes its own value as the fallback, so a stream without tag 1 leaves a new
		// instance at true.
		this.hasMore = _is.read(hasMore, 1, false);
	}

	public void writeTo(TarsOutputStream _os)
	{
		if (null != rounds)
		{
			_os.write(rounds, 0);
		}
		// The flag is written even when rounds is null, so a reader still learns whether more
		// rounds exist.
		_os.write(hasMore, 1);
	}

	public String className()
	{
		return "novel.GameRoundOfGreedyCatList";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.GameRoundOfGreedyCatList";
	}
}
