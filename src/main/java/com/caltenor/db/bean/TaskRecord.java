/*
 * Holds one task row as a mutable bean with a Long id, thirteen Integer fields and four String
 * fields, each with a getter and setter. Every numeric field is boxed, so the no-argument
 * constructor leaves all of them null and null can mark a value never set. toString prints only a
 * subset of the numeric fields.
 */
package com.caltenor.db.bean;

public class TaskRecord {
	
	/**
	 * The only Long field; every other number here is an Integer.
	 */
	private Long recordId;
	/**
	 * Boxed like the rest, so unboxing an unset value, for example int t = getStartTime(), throws
	 * a NullPointerException.
	 */
	private Integer startTime;
	private Integer updateTime;
	private Integer taskId;
	private Integer taskType;
	private Integer expiredTime;
	private Integer coins;
	private Integer energy;//体力值
	private Integer recordedLength;//录制长度
	private Integer stars;
	private Integer progress;

	/**
	 * level, rank and score go through the constructor and accessors only; toString leaves them
	 * out.
	 */
	private Integer level;
	private Integer rank;
	private Integer score;
	
	
    /**
     * Free-text fields, stored exactly as given, null included.
     */
    private String title;
    private String description;
    private String iconUrl;
    private String status;
    
	public TaskRecord() {
		super();
	}

	/**
	 * Arguments are positional and most share the type Integer. Swapping two of them, say coins
	 * and energy, still compiles and silently stores each value in the other's field, so call
	 * sites must follow this parameter order.
	 */
	public TaskRecord(Long recordId, Integer startTime, Integer updateTime,
			Integer taskId, Integer taskType,Integer expiredTime,
			Integer coins,Integer energy,Integer recordedLength,Integer stars,Integer progress
			,Integer level,Integer rank,Integer score,String title, String description,String iconUrl,
			String status) {
		super();
		this.recordId = recordId;
		this.startTime = startTime;
		this.updateTime = updateTime;
		this.taskId = taskId;
		this.taskType = taskType;
		this.expiredTime = expiredTime;
		this.coins = coins;
		this.energy = energy;
		this.recordedLength = recordedLength;
		this.stars = stars;
		this.progress = progress;
		this.level = level;
		this.rank = rank;
		this.score = score;
		this.title = title;
		this.description = description;
		this.iconUrl = iconUrl;
		this.status = status;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public Integer getStartTime() {
		return startTime;
	}

	public void setStartTime(Integer startTime) {
		this.startTime = startTime;
	}

	public Integer getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Integer updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}
	
    public void setExpiredTime(Integer expiredTime) {
        this .expiredTime = expiredTime;
    }
    
    public Integer getExpiredTime() {
        return expiredTime;
    }
    
    public void setCoins(Integer coins) {
        this .coins = coins;
    }
    
    public Integer getCoins() {
        return coins;
    }
    
    public void setEnergy(Integer energy) {
        this .energy = energy;
    }
    
    public Integer getEnergy() {
        return energy;
    }
    
    public void setRecordedLength(Integer recordedLength) {
        this .recordedLength = recordedLength;
    }
    
    public Integer getRecordedLength() {
        return recordedLength;
    }
    
    public void setStars(Integer stars) {
        this .stars = stars;
    }
    
    public Integer getStars() {
        return stars;
    }
    
    public void setProgress(Integer progress) {
        this .progress = progress;
    }
    
    public Integer getProgress() {
        return progress;
    }
    
    public void setLevel(Integer level) {
        this .level = level;
    }
    
    public Integer getLevel() {
        return level;
    }

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getRank() {
		return rank;
	}
	
	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getScore() {
		return score;
	}
	
	public void setTitle(String title){
        this.title = title;
    }
    
    public String getTitle(){
        return title;
    }
    
    public void setDescription(String description){
        this.description = description;
    }
    
    public String getDescription(){
        return description;
    }
    
    public void setIconUrl(String iconUrl){
        this.iconUrl = iconUrl;
    }
    
    public String getIconUrl(){
        return iconUrl;
    }
	
    public void setStatus(String status){
        this.status = status;
    }
    
    public String getStatus(){
        return status;
    }

	/**
	 * Builds nine label-value lines joined by newlines, with none after the last. coins, energy
	 * and stars are read through their getters, the rest straight from fields. A null field
	 * appends as the text null, so an unset coins gives the line coins: null. The id, progress,
	 * level, rank, score and all strings are not printed.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("coins: ").append(getCoins()).append("\n")
			  .append("energy: ").append(getEnergy()).append("\n")
			  .append("stars: ").append(getStars()).append("\n")
			  .append("taskId: ").append(taskId).append("\n")	  
			  .append("taskType: ").append(taskType).append("\n")	
			  .append("starTime: ").append(startTime).append("\n")	
			  .append("expiredTime: ").append(expiredTime).append("\n")	
			  .append("recordedLenth: ").append(recordedLength).append("\n")	
			  .append("updateTime: ").append(updateTime);
		return buffer.toString();
	}
}
